package android.databinding;

/**
 * The app-level mapper that the data-binding compiler writes per app; DataBindingUtil creates it by
 * name. It hands every layout to the app module's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.velvirio.DataBinderMapperImpl());
  }
}
