package androidx.databinding;

/**
 * Entry point that DataBindingUtil loads by name: the app's mapper, which brings in the library's
 * and the base adapters' mappers through collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.caltania.gsdk.DataBinderMapperImpl());
  }
}
