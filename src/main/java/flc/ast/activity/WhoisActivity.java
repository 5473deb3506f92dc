/*
 * Traces the route to a host and lists each hop as it arrives; the host can also be filled in from
 * a QR scan. Start calls startDns, which sets the busy flag, shows progress, empties the list and
 * calls NetToolBox.traceRoute. onHop appends one row per hop, and onFailed or onFinish closes the
 * dialog and clears the flag. Scan asks for camera permission first, then opens QrScanActivity
 * with request code 1001. onActivityResult copies the SCAN_RESULT extra into the host field.
 */
package flc.ast.activity;

import android.Manifest;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.qshxg.ruowang.R;
import com.stark.nettool.lib.NetToolBox;
import com.stark.nettool.lib.TraceRouteInfo;
import com.stark.nettool.lib.TraceRouter;

import flc.ast.BaseAc;
import flc.ast.adapter.RouteAdapter;
import flc.ast.databinding.ActivityWhoisBinding;

import stark.common.basic.utils.StkPermissionHelper;

public class WhoisActivity extends BaseAc<ActivityWhoisBinding> {

    private RouteAdapter routeAdapter;

    //是否是测试中
    private boolean isTest = false;

    @Override
    public int onCreate() {
        return R.layout.activity_whois;
    }

    @Override
    public void initView() {
        mDataBinding.ivWhoisBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.ivWhoisScan.setOnClickListener(this);
        mDataBinding.ivWhoisClear.setOnClickListener(this);
        mDataBinding.ivWhoisStart.setOnClickListener(this);
        mDataBinding.rvWhoisRoute.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        routeAdapter = new RouteAdapter();
        mDataBinding.rvWhoisRoute.setAdapter(routeAdapter);
        routeAdapter.showIndex = true;
    }

    private void gotoScanQr() {
        StkPermissionHelper.permission(Manifest.permission.CAMERA)
            .reqPermissionDesc(getString(R.string.get_camera_permission))
            .callback(new StkPermissionHelper.ACallback() {
                @Override
                public void onGranted() {
                    Intent intent = new Intent(mContext, QrScanActivity.class);
                    intent.putExtra("QrTitle", getString(R.string.whois_title));
                    // The code 1001 must match the check in onActivityResult, or the scanned host
                    // is never written back.
                    startActivityForResult(intent, 1001);
                }
            }).request();
    }

    private void startDns(String host) {
        isTest = true;
        showDialog(getString(R.string.query_ing));
        // Empties the adapter's own list and refreshes it, so hops from the last trace are gone
        // before new ones are added.
        routeAdapter.getData().clear();
        routeAdapter.notifyDataSetChanged();
        mDataBinding.llWhoisNoData.setVisibility(View.GONE);
        mDataBinding.rvWhoisRoute.setVisibility(View.VISIBLE);
        NetToolBox.traceRoute(1, 30, host, new TraceRouter.Callback() {
            @Override
            public void onHop(TraceRouteInfo traceRouteInfo) {
                routeAdapter.addData(traceRouteInfo);
            }

            // Hops already added stay in the list after a failure. Only the dialog and the busy
            // flag are reset.
            @Override
            public void onFailed() {
                dismissDialog();
                isTest = false;
            }

            @Override
            public void onFinish() {
                dismissDialog();
                isTest = false;
            }
        });
    }

    @Override
    public void initData() {
        mDataBinding.etWhoisHost.setText("www.baidu.com");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the scan request updates the host field. Any other result
        // leaves the field unchanged.
        if (resultCode == RESULT_OK && requestCode == 1001) {
            String host = data.getStringExtra("SCAN_RESULT");
            mDataBinding.etWhoisHost.setText(host);
        }
    }

    @Override
    public void onClickCallback(View v) {
        if (isTest) {
            return;
        }
        switch (v.getId()) {
            case R.id.ivWhoisScan:
                gotoScanQr();
                break;
            case R.id.ivWhoisClear:
                // Clears the host field and shows the no-data panel again. The hop rows stay in
                // the adapter until the next start clears them.
                mDataBinding.etWhoisHost.setText("");
                mDataBinding.llWhoisNoData.setVisibility(View.VISIBLE);
                mDataBinding.rvWhoisRoute.setVisibility(View.GONE);
                break;
            case R.id.ivWhoisStart:
                // The text is taken without trimming. Only an empty field is rejected, with a
                // toast.
                String host = mDataBinding.etWhoisHost.getText().toString();
                if (TextUtils.isEmpty(host)) {
                    ToastUtils.showShort(R.string.please_input_dns);
                    return;
                }
                startDns(host);
                break;
        }
    }
}
