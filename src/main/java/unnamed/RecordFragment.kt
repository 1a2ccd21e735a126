/*
 * Shows a list of repayment records and reloads it when the user signs in or out. initView
 * attaches an adapter that renders the view model's items with its item layout, then subscribes to
 * EventBus. onDestroyView unsubscribes, so reloads only happen while the view exists.
 */
package unnamed

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.bridenia.shmoduledebit.model.ShPayRecordViewModel
import com.dravevel.mvvm.base.BaseFragment
import com.product.productlib.R
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters
import me.tatarka.bindingcollectionadapter2.ItemBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * DC_SH20 tab "记录": the signed-in phone's repayments as "第N期" rows (ShPayRecordViewModel.itemBindingSh20), reloaded
 * on sign-in and logout.
 */
class RecordFragment : BaseFragment<ShPayRecordViewModel, ViewDataBinding>() {

    companion object {
        fun newInstance(): RecordFragment {
            return RecordFragment()
        }
    }

    override fun layoutId(): Int {
        return R.layout.one_fragment_record
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // requireView throws if the fragment's view does not exist yet. The trailing nulls leave
        // the adapter and its other options to the library defaults.
        BindingRecyclerViewAdapters.setAdapter(requireView().findViewById<RecyclerView>(R.id.rv_record),
            ItemBinding.of(viewModel.itemBindingSh20), viewModel.items, null, null, null, null)
        EventBus.getDefault().register(this)
    }

    override fun onDestroyView() {
        // Unregistering here keeps the two handlers from calling loadData after the view is gone.
        // It also balances the register call made in the next initView.
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    @Subscribe
    fun onBaseLoginInEvent(event: LoginInEvent) {
        viewModel.loadData()
    }

    @Subscribe
    fun onBaseLoginOutEvent(event: LoginOutEvent) {
        viewModel.loadData()
    }
}
