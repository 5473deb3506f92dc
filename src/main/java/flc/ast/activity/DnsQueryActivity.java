/*
 * Looks up the region and carrier for two addresses of the device in turn: first the one from
 * NetworkUtils.getIPAddress(true), then the Wi-Fi address. A tap on the start row works only while
 * Wi-Fi is connected; it swaps in the loading icon, spins it and sets isTest, and three seconds
 * later startQuery runs. Success there fills the first three values and chains startQuery2, whose
 * success fills the next three and reveals the result panel. Every end path in either step,
 * success or failure, cancels the spin, restores the icon and label and clears isTest.
 */
package flc.ast.activity;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Handler;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.qshxg.ruowang.R;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityDnsQueryBinding;

import stark.common.apis.ApiCallback;
import stark.common.apis.ApiManager;
import stark.common.apis.base.IpAddrBean;

public class DnsQueryActivity extends BaseAc<ActivityDnsQueryBinding> {

    /**
     * Created afresh by each startAnim call and cancelled on every finishing path of the two
     * queries.
     */
    private ObjectAnimator rotaAnimator;

    /**
     * Set when a query starts and cleared only when the chain ends, so repeated taps in between
     * are dropped.
     */
    private boolean isTest = false;

    @Override
    public int onCreate() {
        return R.layout.activity_dns_query;
    }

    @Override
    public void initView() {
        mDataBinding.ivDnsQueryBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.llDnsQueryStart.setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    private void startAnim() {
        // Turns the icon from 0 to 360 degrees every 1000 ms at constant speed, repeating until it
        // is cancelled.
        rotaAnimator = ObjectAnimator.ofFloat(mDataBinding.ivDnsQueryIcon, "rotation", 0f, 360f);
        rotaAnimator.setRepeatCount(ValueAnimator.INFINITE);
        rotaAnimator.setInterpolator(new LinearInterpolator());
        rotaAnimator.setDuration(1000);
        rotaAnimator.start();
    }

    /**
     * First step of the chain; startQuery2 is reached only on success, so a failure here leaves
     * the second group of three fields untouched.
     */
    private void startQuery(final String ip) {
        ApiManager.toolKitApi().getIpAddress(this, ip, new ApiCallback() {
            @Override
            public void onResult(boolean isSucc, String msg, @Nullable Object obj) {
                IpAddrBean bean = (IpAddrBean) obj;
                if (isSucc) {
                    mDataBinding.tvDnsQueryValue1.setText(ip);
                    // When the returned city equals the ip_result_text string, that same text is
                    // shown for both region and carrier; otherwise the region is province followed
                    // by city with no separator, so "A" and "B" give "AB".
                    if (bean.City.equals(getString(R.string.ip_result_text))) {
                        mDataBinding.tvDnsQueryValue2.setText(getString(R.string.ip_result_text));
                        mDataBinding.tvDnsQueryValue3.setText(getString(R.string.ip_result_text));
                    } else {
                        mDataBinding.tvDnsQueryValue2.setText(bean.Province + bean.City);
                        mDataBinding.tvDnsQueryValue3.setText(bean.Isp);
                    }
                    startQuery2(NetworkUtils.getIpAddressByWifi());
                } else {
                    ToastUtils.showShort(R.string.query_def);
                    rotaAnimator.cancel();
                    mDataBinding.ivDnsQueryIcon.setImageResource(R.drawable.iv_search_log);
                    mDataBinding.tvDnsQueryStart.setText(R.string.start_query);
                    isTest = false;
                }
            }
        });
    }

    /**
     * Second step; only its success path hides the hint, shows the result panel and sets the
     * status text.
     */
    private void startQuery2(final String ip) {
        ApiManager.toolKitApi().getIpAddress(this, ip, new ApiCallback() {
            @Override
            public void onResult(boolean isSucc, String msg, @Nullable Object obj) {
                IpAddrBean bean = (IpAddrBean) obj;
                if (isSucc) {
                    mDataBinding.tvDnsQueryValue4.setText(ip);
                    if (bean.City.equals(getString(R.string.ip_result_text))) {
                        mDataBinding.tvDnsQueryValue5.setText(getString(R.string.ip_result_text));
                        mDataBinding.tvDnsQueryValue6.setText(getString(R.string.ip_result_text));
                    } else {
                        mDataBinding.tvDnsQueryValue5.setText(bean.Province + bean.City);
                        mDataBinding.tvDnsQueryValue6.setText(bean.Isp);
                    }
                    mDataBinding.llDnsQueryHint.setVisibility(View.GONE);
                    mDataBinding.llDnsQueryResult.setVisibility(View.VISIBLE);
                    mDataBinding.tvDnsQueryStatus.setText(R.string.you_dns_right);
                    rotaAnimator.cancel();
                    mDataBinding.ivDnsQueryIcon.setImageResource(R.drawable.iv_search_log);
                    mDataBinding.tvDnsQueryStart.setText(R.string.start_query);
                    isTest = false;
                } else {
                    ToastUtils.showShort(R.string.query_def);
                    rotaAnimator.cancel();
                    mDataBinding.ivDnsQueryIcon.setImageResource(R.drawable.iv_search_log);
                    mDataBinding.tvDnsQueryStart.setText(R.string.start_query);
                    isTest = false;
                }
            }
        });
    }

    @Override
    public void onClickCallback(View v) {
        if (isTest) {
            return;
        }
        if (v.getId() == R.id.llDnsQueryStart) {
            // The start is refused without Wi-Fi, since the second lookup uses the Wi-Fi address.
            if (!NetworkUtils.isWifiConnected()) {
                ToastUtils.showShort(R.string.please_conn_wifi);
                return;
            }

            mDataBinding.ivDnsQueryIcon.setImageResource(R.drawable.iv_load);
            mDataBinding.tvDnsQueryStart.setText(R.string.query_ing);

            startAnim();
            // Set after the animation starts and before the delay, so the three-second wait is
            // also guarded.
            isTest = true;

            // 延时3秒，3秒后执行
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    startQuery(NetworkUtils.getIPAddress(true));
                }
            }, 3000);
        }
    }
}
