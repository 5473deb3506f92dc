/*
 * Resolves a host name to its addresses and lists each one as a record row, and offers a bottom
 * dialog of four choices that sets one of two drop-down labels. initView wires the buttons to
 * onClickCallback and builds the dialog once, and initData fills in the host and ports fields.
 * Start calls startDns, which sets the busy flag, shows a progress dialog and asks NetUtil for the
 * addresses. Its callback posts setResult 2000 ms later, which shows either the rows or an error
 * and clears the flag. isDialog records which drop-down opened the shared dialog, so that a choice
 * lands on the matching label.
 */
package flc.ast.activity;

import android.app.Dialog;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qshxg.ruowang.R;

import flc.ast.BaseAc;
import flc.ast.adapter.DnsAdapter;
import flc.ast.databinding.ActivityWhoDnsBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.device.NetUtil;
import stark.common.basic.inf.IRetCallback;

public class WhoDnsActivity extends BaseAc<ActivityWhoDnsBinding> {

    /**
     * Rows handed to the adapter. startDns empties it and setResult appends to it, so it only ever
     * holds the current query.
     */
    private List<String> listShow = new ArrayList<>();
    private DnsAdapter dnsAdapter;
    //是否是测试中
    private boolean isTest = false;

    private Dialog myDropDownDialog;
    private TextView dialogText1;
    private TextView dialogText2;
    private TextView dialogText3;
    private TextView dialogText4;
    /**
     * True when the first drop-down opened the dialog and false for the second. The four choice
     * cases read it to pick the label to write.
     */
    private boolean isDialog = false;

    @Override
    public int onCreate() {
        return R.layout.activity_who_dns;
    }

    @Override
    public void initView() {
        mDataBinding.ivWhoDnsBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.llWhoDnsDropDown1.setOnClickListener(this);
        mDataBinding.llWhoDnsDropDown2.setOnClickListener(this);
        mDataBinding.ivWhoDnsClear.setOnClickListener(this);
        mDataBinding.ivWhoDnsStart.setOnClickListener(this);
        mDataBinding.rvWhoDnsResult.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        dnsAdapter = new DnsAdapter();
        mDataBinding.rvWhoDnsResult.setAdapter(dnsAdapter);
        dnsAdapter.showIndex = false;
        dropDownDialog();
    }

    /**
     * Builds the dialog once, anchored to the bottom and as wide as the screen in pixels. The four
     * option texts get their strings only when a drop-down case shows the dialog. Clicks on the
     * options and on cancel go to onClickCallback.
     */
    private void dropDownDialog() {
        myDropDownDialog = new Dialog(mContext, R.style.DialogStyle);
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_drop_down, null);
        myDropDownDialog.setContentView(contentView);
        myDropDownDialog.setCancelable(true);
        Window window = myDropDownDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = dm.widthPixels;
        //设置窗口宽度
        window.setAttributes(params);
        dialogText1 = contentView.findViewById(R.id.tvDialogDropDownText1);
        dialogText2 = contentView.findViewById(R.id.tvDialogDropDownText2);
        dialogText3 = contentView.findViewById(R.id.tvDialogDropDownText3);
        dialogText4 = contentView.findViewById(R.id.tvDialogDropDownText4);
        TextView cancelText = contentView.findViewById(R.id.tvDialogDropDownCancel);
        dialogText1.setOnClickListener(this);
        dialogText2.setOnClickListener(this);
        dialogText3.setOnClickListener(this);
        dialogText4.setOnClickListener(this);
        cancelText.setOnClickListener(this);
    }

    /**
     * Runs on the delayed handler after a lookup. The busy flag and progress dialog are cleared
     * even when nothing was found. In that case the old result is hidden and the error is shown.
     */
    private void setResult(List<String> list, String host) {
        // The flag is cleared here rather than in the NetUtil callback, so clicks stay blocked
        // through the 2000 ms delay.
        dismissDialog();
        isTest = false;
        if (list != null && list.size() > 0) {
            for (String s : list) {
                listShow.add(host + " IN A " + s);
            }
            dnsAdapter.setList(listShow);
            mDataBinding.llWhoDnsNoData.setVisibility(View.GONE);
            mDataBinding.tvWhoDnsHost.setText(host);
            mDataBinding.tvWhoDnsHost.setVisibility(View.VISIBLE);
            mDataBinding.rvWhoDnsResult.setVisibility(View.VISIBLE);
        } else {
            mDataBinding.llWhoDnsNoData.setVisibility(View.VISIBLE);
            mDataBinding.tvWhoDnsHost.setVisibility(View.GONE);
            mDataBinding.rvWhoDnsResult.setVisibility(View.GONE);
            mDataBinding.tvWhoDnsNoData.setText("ERROR: host not found");
        }
    }

    private void startDns(String host) {
        isTest = true;
        // setResult appends rather than replaces, so without this clear the rows from an earlier
        // query would pile up under the new ones.
        listShow.clear();
        showDialog(getString(R.string.query_ing));
        NetUtil.getAllHostAddressByName(host, new IRetCallback<List<String>>() {
            @Override
            public void onResult(List<String> list) {
                // 延迟展示查询结果
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        setResult(list, host);
                    }
                }, 2000);
            }
        });
    }

    @Override
    public void initData() {
        mDataBinding.etWhoDnsHost.setText("www.baidu.com");
        mDataBinding.etWhoDnsPorts.setText("80,443,20,22,3304,8080");
    }

    @Override
    public void onClickCallback(View v) {
        if (isTest) {
            return;
        }
        switch (v.getId()) {
            // Resets both inputs and brings back the no-data panel with the no_query text. The
            // drop-down labels and the adapter's rows are left as they are.
            case R.id.ivWhoDnsClear:
                mDataBinding.etWhoDnsHost.setText("");
                mDataBinding.etWhoDnsPorts.setText("");
                mDataBinding.llWhoDnsNoData.setVisibility(View.VISIBLE);
                mDataBinding.tvWhoDnsHost.setVisibility(View.GONE);
                mDataBinding.rvWhoDnsResult.setVisibility(View.GONE);
                mDataBinding.tvWhoDnsNoData.setText(R.string.no_query);
                break;
            case R.id.ivWhoDnsStart:
                // Surrounding spaces are trimmed. A blank host only changes the message text and
                // does not start a lookup.
                String host = mDataBinding.etWhoDnsHost.getText().toString().trim();
                if (TextUtils.isEmpty(host)) {
                    mDataBinding.tvWhoDnsNoData.setText("ERROR: host not found");
                    return;
                }
                String port = mDataBinding.etWhoDnsPorts.getText().toString().trim();
                String[] ports = port.split(",");
                if (ports == null || ports.length == 0) {
                    mDataBinding.tvWhoDnsNoData.setText("ERROR: host not found");
                    return;
                }
                // Only the host is passed on; the lookup does not use the ports text.
                startDns(host);
                break;
            // Both drop-downs share one dialog. Each one rewrites the four option strings and sets
            // isDialog before showing it.
            case R.id.llWhoDnsDropDown1:
                isDialog = true;
                dialogText1.setText(R.string.drop_down_text1);
                dialogText2.setText(R.string.drop_down_text2);
                dialogText3.setText(R.string.drop_down_text3);
                dialogText4.setText(R.string.drop_down_text4);
                myDropDownDialog.show();
                break;
            case R.id.llWhoDnsDropDown2:
                isDialog = false;
                dialogText1.setText(R.string.drop_down_text5);
                dialogText2.setText(R.string.drop_down_text6);
                dialogText3.setText(R.string.drop_down_text7);
                dialogText4.setText(R.string.drop_down_text8);
                myDropDownDialog.show();
                break;
            // The chosen option goes to whichever label isDialog names. For example, if the dialog
            // was opened from the second drop-down and option 3 is tapped, tvWhoDnsDropDown2 shows
            // drop_down_text7. The dialog then closes.
            case R.id.tvDialogDropDownText1:
                if (isDialog) {
                    mDataBinding.tvWhoDnsDropDown1.setText(R.string.drop_down_text1);
                } else {
                    mDataBinding.tvWhoDnsDropDown2.setText(R.string.drop_down_text5);
                }
                myDropDownDialog.dismiss();
                break;
            case R.id.tvDialogDropDownText2:
                if (isDialog) {
                    mDataBinding.tvWhoDnsDropDown1.setText(R.string.drop_down_text2);
                } else {
                    mDataBinding.tvWhoDnsDropDown2.setText(R.string.drop_down_text6);
                }
                myDropDownDialog.dismiss();
                break;
            case R.id.tvDialogDropDownText3:
                if (isDialog) {
                    mDataBinding.tvWhoDnsDropDown1.setText(R.string.drop_down_text3);
                } else {
                    mDataBinding.tvWhoDnsDropDown2.setText(R.string.drop_down_text7);
                }
                myDropDownDialog.dismiss();
                break;
            case R.id.tvDialogDropDownText4:
                if (isDialog) {
                    mDataBinding.tvWhoDnsDropDown1.setText(R.string.drop_down_text4);
                } else {
                    mDataBinding.tvWhoDnsDropDown2.setText(R.string.drop_down_text8);
                }
                myDropDownDialog.dismiss();
                break;
            case R.id.tvDialogDropDownCancel:
                myDropDownDialog.dismiss();
                break;
        }
    }
}
