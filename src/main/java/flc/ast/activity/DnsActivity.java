/*
 * Resolves a typed or QR-scanned host name to all of its addresses and lists them. A start tap
 * sets isTest, clears listShow and calls NetUtil.getAllHostAddressByName; two seconds after the
 * callback fires, setResult appends the lines, shows the list and clears isTest. While isTest is
 * set, the clear, scan and start taps handled by onClickCallback are ignored. The scan button
 * first asks for camera permission, then opens QrScanActivity with request code 1001, and
 * onActivityResult copies the scanned text into the host field.
 */
package flc.ast.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.qshxg.ruowang.R;

import flc.ast.BaseAc;
import flc.ast.adapter.DnsAdapter;
import flc.ast.databinding.ActivityDnsBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.device.NetUtil;
import stark.common.basic.inf.IRetCallback;
import stark.common.basic.utils.StkPermissionHelper;

public class DnsActivity extends BaseAc<ActivityDnsBinding> {

    private DnsAdapter dnsAdapter;

    /**
     * Lines shown in the result list; cleared at the start of each query and filled only by
     * setResult.
     */
    private List<String> listShow = new ArrayList<>();

    /**
     * True from the start of a query until setResult runs, so clear, scan and start taps in
     * between do nothing.
     */
    private boolean isTest = false;

    @Override
    public int onCreate() {
        return R.layout.activity_dns;
    }

    @Override
    public void initView() {
        mDataBinding.ivDnsBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.ivDnsScan.setOnClickListener(this);
        mDataBinding.ivDnsClear.setOnClickListener(this);
        mDataBinding.ivDnsStart.setOnClickListener(this);
        mDataBinding.rvDnsResult.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        dnsAdapter = new DnsAdapter();
        mDataBinding.rvDnsResult.setAdapter(dnsAdapter);
        dnsAdapter.showIndex = true;
    }

    /**
     * Camera access is requested first, and the scanner starts only on grant, with the same 1001
     * code that onActivityResult checks.
     */
    private void gotoScanQr() {
        StkPermissionHelper.permission(Manifest.permission.CAMERA)
                .reqPermissionDesc(getString(R.string.get_camera_permission))
                .callback(new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        Intent intent = new Intent(mContext, QrScanActivity.class);
                        intent.putExtra("QrTitle", getString(R.string.dns));
                        startActivityForResult(intent, 1001);
                    }
                })
                .request();
    }

    private void setResult(List<String> strings, String host) {
        dismissDialog();
        if (strings != null && strings.size() > 0) {
            for (String string : strings) {
                listShow.add(host + "//" + string);
            }
            dnsAdapter.setList(listShow);
            mDataBinding.llDnsNoData.setVisibility(View.GONE);
            mDataBinding.rvDnsResult.setVisibility(View.VISIBLE);
        }
        isTest = false;
    }

    private void startDns(final String host) {
        // Set before the lookup so taps during both the lookup and the two-second wait are
        // ignored.
        isTest = true;
        listShow.clear();
        showDialog(getString(R.string.query_ing));
        NetUtil.getAllHostAddressByName(host, new IRetCallback<List<String>>() {
            @Override
            public void onResult(final List<String> bean) {
                // 延时两秒
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        setResult(bean, host);
                    }
                }, 2000);
            }
        });
    }

    @Override
    public void initData() {
        mDataBinding.etDnsHost.setText("");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Only results from the scanner started in gotoScanQr are used, and the scanned
                // text replaces whatever host was typed.
                case 1001:
                    String qrCode = data.getStringExtra("SCAN_RESULT");
                    mDataBinding.etDnsHost.setText(qrCode);
                    break;
            }
        }
    }

    @Override
    public void onClickCallback(View v) {
        if (isTest) {
            return;
        }
        switch (v.getId()) {
            // Clearing only hides the list; listShow and the adapter keep their lines until the
            // next query clears them.
            case R.id.ivDnsClear:
                mDataBinding.etDnsHost.setText("");
                mDataBinding.llDnsNoData.setVisibility(View.VISIBLE);
                mDataBinding.rvDnsResult.setVisibility(View.GONE);
                break;
            case R.id.ivDnsScan:
                gotoScanQr();
                break;
            case R.id.ivDnsStart:
                String host = mDataBinding.etDnsHost.getText().toString();
                // Only an empty field is refused; any other text, spaces included, goes to the
                // lookup as it is.
                if (TextUtils.isEmpty(host)) {
                    ToastUtils.showShort(R.string.please_input_dns);
                    return;
                }
                startDns(host);
                break;
        }
    }
}
