package androidx.databinding;

/**
 * The app's entry mapper, which DataBindingUtil creates by this name (the data-binding compiler
 * normally writes it): it hands each layout to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.talmevan.android.DataBinderMapperImpl());
  }
}
