package androidx.databinding;

/**
 * Stands in for the mapper the data-binding compiler generates for the app. DataBindingUtil
 * creates it by name and resolves layouts through the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.lorvidor.fizbot.DataBinderMapperImpl());
  }
}
