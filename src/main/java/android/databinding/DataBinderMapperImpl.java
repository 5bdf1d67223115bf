package android.databinding;

/**
 * Created by DataBindingUtil; hands every lookup to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.sytebex.topviewscan.DataBinderMapperImpl());
    }
}
