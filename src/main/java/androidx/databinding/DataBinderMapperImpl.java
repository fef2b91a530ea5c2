package androidx.databinding;

/** The root mapper DataBindingUtil instantiates (normally generated into package androidx.databinding). */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.dorrelin.android.v2.DataBinderMapperImpl());
        addMapper(new com.obremex.obremex_sdk.DataBinderMapperImpl());
    }
}
