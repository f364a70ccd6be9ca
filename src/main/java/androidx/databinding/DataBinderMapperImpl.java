package androidx.databinding;

/** The root mapper that DataBindingUtil loads: the app's own mapper and the mappers it depends on. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.velmeria.myveeva.mvde.DataBinderMapperImpl());
    }
}
