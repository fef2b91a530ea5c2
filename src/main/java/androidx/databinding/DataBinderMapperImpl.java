package androidx.databinding;

/** The root mapper DataBindingUtil loads: the app's mappers, which bring in their libraries' mappers. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.dorrelin.android.v2.DataBinderMapperImpl());
    }
}
