/*
 * Holds one VIP privilege row: title, description, detail, a type code and an optional gift link.
 * The description is the title rendered as HTML with the lxFont tag handler. Clicking the gift
 * opens it in the in-app web page; clicking the row posts the same ClickToPayEvent that card items
 * use.
 */
package com.module.vip.ui.model.item;

import android.app.Application;
import android.text.Html;
import android.text.Spanned;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.mibelia.frame.base.BaseViewModel;

import java.net.URLEncoder;

import org.greenrobot.eventbus.EventBus;

import unnamed.LxFontTagHandler;
import unnamed.ClickToPayEvent;
import unnamed.Navigator;

public class VPVipPrivilegeItemViewModel extends BaseViewModel {

    //权益区域编码
    public ObservableInt privilegeType = new ObservableInt();
    //标题
    public ObservableField<String> title = new ObservableField<>();
    //描述
    public ObservableField<Spanned> description = new ObservableField<>();
    //详情
    public ObservableField<String> detail = new ObservableField<>();
    //礼品地址
    public String giftUrl = "";

    public VPVipPrivilegeItemViewModel(@NonNull Application application, String title, String detail, int privilegeType, String giftUrl) {
        this(application);
        this.privilegeType.set(privilegeType);
        this.title.set(title);
        this.detail.set(detail);
        this.giftUrl = giftUrl;
        // The title may contain lxFont markup, which the tag handler renders.
        description.set(Html.fromHtml("<c/>" + title, null, new LxFontTagHandler("lxFont")));
    }

    public VPVipPrivilegeItemViewModel(@NonNull Application application) {
        super(application);
    }

    public void onGiftClick() {
        // giftUrl is encoded so its own ? and & characters stay inside the url parameter; with the
        // one-argument constructor it is empty.
        Navigator.navigationURL("/base/webkit?title=VIP大礼包&url=" + URLEncoder.encode(giftUrl));
    }

    public void onItemClick() {
        EventBus.getDefault().post(new ClickToPayEvent());
    }
}
