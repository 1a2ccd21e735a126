package unnamed;

import com.module.vip.ui.model.ProductItemViewModel;

/** A members-only product tapped in the web page's recommended dialog, handed to the page that showed the dialog. */
public class H5RecommendEvent {
    private final ProductItemViewModel item;

    public H5RecommendEvent(ProductItemViewModel item) {
        this.item = item;
    }

    public ProductItemViewModel getItem() {
        return item;
    }
}
