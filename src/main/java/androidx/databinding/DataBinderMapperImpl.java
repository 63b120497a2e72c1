package androidx.databinding;

/** Per-app root mapper that DataBindingUtil instantiates by this exact name. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.brarevio.lotteryman.DataBinderMapperImpl());
    }
}
