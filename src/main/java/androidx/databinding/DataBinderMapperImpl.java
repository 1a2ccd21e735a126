package androidx.databinding;

/**
 * The app's root mapper, which a data-binding build generates: DataBindingUtil asks it for every binding. It merges
 * the module mappers and, through their collectDependencies, the mappers they name.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    public DataBinderMapperImpl() {
        addMapper(new com.product.productlib.ProductLibDataBinderMapper());
        addMapper(new com.product.twolib.ProductTwoLibDataBinderMapper());
        addMapper(new com.module.vip.VipDataBinderMapper());
        addMapper(new com.priretro.mvvm.MvvmDataBinderMapper());
    }
}
