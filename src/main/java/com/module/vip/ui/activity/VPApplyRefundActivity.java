package com.module.vip.ui.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.FileIOUtils;
import com.bumptech.glide.Glide;
import com.mibelia.frame.base.BaseActivity;
import com.mibelia.frame.utils.ToastUtils;
import com.module.vip.BR;
import com.module.vip.R;
import com.module.vip.bean.VPIdCardBean;
import com.module.vip.ui.model.VPApplyRefundViewModel;

import java.io.File;
import java.io.FileNotFoundException;

import unnamed.VpActivityApplyRefundBinding;

/**
 * The refund application (from the refund page): screenshots of the loans not paid out and the ID card's two sides,
 * each chosen with the system picker and uploaded once chosen (the request code is the index of its kind in FROM);
 * an uploaded side shows its picture with a delete button when tapped.
 */
public class VPApplyRefundActivity extends BaseActivity<VpActivityApplyRefundBinding, VPApplyRefundViewModel> {
    private static final String[] FROM = {"SELECT_ONLY_FROM_GALLERY", "ID_CARD_PROFILE", "ID_CARD_EMBLEM"};

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.vp_activity_apply_refund;
    }

    @Override
    public int initVariableId() {
        return BR.applyRefundVm;
    }

    @Override
    public String getPageName() {
        return "申请退费";
    }

    @Override
    public void initData() {
        binding.tvAddScreenshot.setOnClickListener(v -> pick(this, 0));
    }

    @Override
    public void initViewObservable() {
        viewModel.profilePickEvent.observe(this, side -> pick(this, "ID_CARD_PROFILE".equals(side) ? 1 : 2));
        viewModel.uploadPathEvent.observe(this, path -> {
            ImageView image = new ImageView(this);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(this).load(new File((String) path)).into(image);
            int size = binding.tvAddScreenshot.getLayoutParams().width;
            binding.llScreenshots.addView(image, binding.llScreenshots.getChildCount() - 1,
                    new LinearLayout.LayoutParams(size, size));
        });
        viewModel.idCardEvent.observe(this, card -> {
            VPIdCardBean side = (VPIdCardBean) card;
            ImageView image = new ImageView(this);
            Glide.with(this).load(side.path).into(image);
            new AlertDialog.Builder(this).setView(image)
                    .setPositiveButton("删除", (dialog, which) -> ("ID_CARD_PROFILE".equals(side.type)
                            ? viewModel.deleteProfileCommand : viewModel.deleteEmblemCommand).execute())
                    .setNegativeButton("关闭", null)
                    .show();
        });
    }

    /** Asks the system picker for a picture; its answer comes back to the activity's onActivityResult. */
    static void pick(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(Intent.ACTION_PICK).setType("image/*"), requestCode);
    }

    /** The picked picture copied into the cache (the upload sends a file); null when none was picked or it can't be read. */
    static String picked(Activity activity, int resultCode, @Nullable Intent data) {
        if (resultCode != RESULT_OK || data == null || data.getData() == null) {
            return null;
        }
        File file = new File(activity.getCacheDir(), "refund_" + System.nanoTime());
        try {
            if (!FileIOUtils.writeFileFromIS(file, activity.getContentResolver().openInputStream(data.getData()))) {
                throw new FileNotFoundException(file.getPath());
            }
        } catch (FileNotFoundException e) {
            ToastUtils.showShort("图片读取失败");
            return null;
        }
        return file.getPath();
    }

    /** Uploads the picked picture as its kind. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String path = requestCode < FROM.length ? picked(this, resultCode, data) : null;
        if (path != null) {
            viewModel.uploadPhoto(path, FROM[requestCode]);
        }
    }
}
