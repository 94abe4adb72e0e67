package androidx.databinding;

/**
 * The mapper DataBindingUtil looks up: it knows the app's layouts.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    /**
     * Registers the app's own generated mapper so layouts in its package can be bound.
     */
    DataBinderMapperImpl() {
        addMapper(new com.lanvomex.vpn.vpnzone.DataBinderMapperImpl());
    }
}
