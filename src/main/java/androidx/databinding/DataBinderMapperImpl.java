package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by this name. It hands every layout on to the app's mapper,
 * which names the mappers of the modules it depends on. The app's mapper is named, not referenced,
 * so it is loaded when the first layout is looked up.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("com.melbelix.app.DataBinderMapperImpl");
  }
}
