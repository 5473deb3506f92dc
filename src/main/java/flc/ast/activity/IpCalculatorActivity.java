/*
 * Offers four subnet calculations picked by four mode buttons. Each mode button resets the result
 * panels, highlights itself, sets kind and fills the input with a sample taken from the current
 * network. The start button passes the field text to startQuery, which after one second validates
 * it for the current kind and either calls the matching setResultCal method or shows a format
 * warning. Each setResultCal method reads IpUtil and reveals its own result panel. kind is the
 * only state shared between the mode buttons and startQuery.
 */
package flc.ast.activity;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.qshxg.ruowang.R;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityIpCalculatorBinding;

import stark.common.basic.utils.IpUtil;

public class IpCalculatorActivity extends BaseAc<ActivityIpCalculatorBinding> {

    /**
     * Selected mode: 0 is an address with a fixed 8-bit mask, 1 an address and mask range, 2
     * prefix length to mask, and 3 mask to prefix length.
     */
    private int kind = 0;

    /**
     * Puts every mode icon in its off state, resets the warning text and shows only the
     * empty-result panel; each mode button calls it before highlighting itself.
     */
    private void clearView() {
        mDataBinding.ivIpCal1.setImageResource(R.drawable.iv_ip_cal1_off);
        mDataBinding.ivIpCal2.setImageResource(R.drawable.iv_ip_cal2_off);
        mDataBinding.ivIpCal3.setImageResource(R.drawable.iv_ip_cal3_off);
        mDataBinding.ivIpCal4.setImageResource(R.drawable.iv_ip_cal4_off);

        mDataBinding.tvIpCalWarn.setText(R.string.no_query);
        mDataBinding.llIpCalNoResult.setVisibility(View.VISIBLE);
        mDataBinding.llIpCalResult1.setVisibility(View.GONE);
        mDataBinding.llIpCalResult2.setVisibility(View.GONE);
        mDataBinding.llIpCalResult3.setVisibility(View.GONE);
        mDataBinding.llIpCalResult4.setVisibility(View.GONE);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_ip_calculator;
    }

    @Override
    public void initView() {
        mDataBinding.ivIpCalBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.ivIpCal1.setOnClickListener(this);
        mDataBinding.ivIpCal2.setOnClickListener(this);
        mDataBinding.ivIpCal3.setOnClickListener(this);
        mDataBinding.ivIpCal4.setOnClickListener(this);
        mDataBinding.ivIpCalStart.setOnClickListener(this);
    }

    /**
     * Prefills the field for the starting mode 0 the same way the first mode button does: the
     * Wi-Fi address when Wi-Fi is up, else NetworkUtils.getIPAddress(true).
     */
    @Override
    public void initData() {
        if (NetworkUtils.isWifiConnected()) {
            mDataBinding.etIpCal.setText(NetworkUtils.getIpAddressByWifi());
        } else {
            mDataBinding.etIpCal.setText(NetworkUtils.getIPAddress(true));
        }
    }

    // 10.11.11.11
    private void setResultCal1(final String address) {
        // The mask length is fixed at 8 regardless of the address, so the count, mask, start and
        // broadcast values always describe an /8 network.
        int maskCount = 8;
        IpUtil.IpMaskInfo ipMaskInfo = IpUtil.ipMask(address, maskCount);
        mDataBinding.tvIpCalRes1.setText("");
        mDataBinding.tvIpCalRes2.setText(ipMaskInfo.usableIpCount + "");
        mDataBinding.tvIpCalRes3.setText(ipMaskInfo.mask);
        mDataBinding.tvIpCalRes4.setText(ipMaskInfo.startIp);
        mDataBinding.tvIpCalRes5.setText(ipMaskInfo.broadcastIp);
        mDataBinding.llIpCalNoResult.setVisibility(View.GONE);
        mDataBinding.llIpCalResult1.setVisibility(View.VISIBLE);
    }

    // 10.5.189.15,255.255.255.0
    private void setResultCal2(String start, String mask) {
        // A null range from IpUtil leaves the no-result panel in place with no format warning.
        String[] ips = IpUtil.getIpRangeByMask(start, mask);
        if (ips == null) {
            return;
        }
        // The two ends of the range are shown joined by a comma, matching the comma-separated
        // input.
        mDataBinding.tvIpCalRes6.setText(ips[0] + "," + ips[1]);
        mDataBinding.llIpCalNoResult.setVisibility(View.GONE);
        mDataBinding.llIpCalResult2.setVisibility(View.VISIBLE);
    }

    // 24
    private void setResultCal3(int mask) {
        mDataBinding.tvIpCalRes7.setText(IpUtil.getMaskByMaskCount(mask));
        mDataBinding.llIpCalNoResult.setVisibility(View.GONE);
        mDataBinding.llIpCalResult3.setVisibility(View.VISIBLE);
    }

    // 255.255.255.0
    private void setResultCal4(String mask) {
        mDataBinding.tvIpCalRes8.setText(IpUtil.getMaskCountByMask(mask) + "");
        mDataBinding.llIpCalNoResult.setVisibility(View.GONE);
        mDataBinding.llIpCalResult4.setVisibility(View.VISIBLE);
    }

    /**
     * Checks every character from last to first; an empty string has nothing to fail and returns
     * true, and the start button rejects empty text before this is reached.
     */
    public static boolean isNumeric(String str) {
        for (int i = str.length(); --i >= 0; ) {
            if (!Character.isDigit(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    private void startQuery(final String input) {
        showDialog(getString(R.string.query_ing));
        // The result is applied one second later on the thread's Handler. The progress dialog
        // shows meanwhile and is dismissed after whichever branch runs.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (kind == 0) {
                    if (RegexUtils.isIP(input)) {
                        setResultCal1(input);
                    } else {
                        mDataBinding.tvIpCalWarn.setText(R.string.format_error);
                    }
                } else if (kind == 1) {
                    String[] strings = input.split(",");
                    if (strings.length == 2) {
                        setResultCal2(strings[0], strings[1]);
                    } else {
                        mDataBinding.tvIpCalWarn.setText(R.string.format_error);
                    }
                } else if (kind == 2) {
                    // The checks run left to right, so parseInt only ever sees at most two digits:
                    // "24" passes all three, "33" fails the range, "100" fails the length and "2a"
                    // stops at isNumeric.
                    boolean isInt = isNumeric(input) && input.length() < 3 && Integer.parseInt(input) <= 32;
                    if (isInt) {
                        setResultCal3(Integer.parseInt(input));
                    } else {
                        mDataBinding.tvIpCalWarn.setText(R.string.format_error);
                    }
                } else if (kind == 3) {
                    String[] strings = input.split("\\.");
                    if (strings.length == 4 && IpUtil.getMaskCountByMask(input) >= 0) {
                        setResultCal4(input);
                    } else {
                        mDataBinding.tvIpCalWarn.setText(R.string.format_error);
                    }
                }
                dismissDialog();
            }
        }, 1000);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivIpCal1:
                clearView();
                mDataBinding.ivIpCal1.setImageResource(R.drawable.iv_ip_cal1_on);
                kind = 0;
                mDataBinding.tvIpCalTip.setText(R.string.cal_format1);
                if (NetworkUtils.isWifiConnected()) {
                    mDataBinding.etIpCal.setText(NetworkUtils.getIpAddressByWifi());
                } else {
                    mDataBinding.etIpCal.setText(NetworkUtils.getIPAddress(true));
                }
                break;
            case R.id.ivIpCal2:
                clearView();
                mDataBinding.ivIpCal2.setImageResource(R.drawable.iv_ip_cal2_on);
                kind = 1;
                mDataBinding.tvIpCalTip.setText(R.string.cal_format2);
                if (NetworkUtils.isWifiConnected()) {
                    // The second mode prefills the address and mask joined by a comma, and the
                    // mask always comes from the Wi-Fi call even when the address does not.
                    mDataBinding.etIpCal.setText(NetworkUtils.getIpAddressByWifi() + "," + NetworkUtils.getNetMaskByWifi());
                } else {
                    mDataBinding.etIpCal.setText(NetworkUtils.getIPAddress(true) + "," + NetworkUtils.getNetMaskByWifi());
                }
                break;
            case R.id.ivIpCal3:
                clearView();
                mDataBinding.ivIpCal3.setImageResource(R.drawable.iv_ip_cal3_on);
                kind = 2;
                mDataBinding.tvIpCalTip.setText(R.string.cal_format3);
                mDataBinding.etIpCal.setText("8");
                break;
            case R.id.ivIpCal4:
                clearView();
                mDataBinding.ivIpCal4.setImageResource(R.drawable.iv_ip_cal4_on);
                kind = 3;
                mDataBinding.tvIpCalTip.setText(R.string.cal_format4);
                mDataBinding.etIpCal.setText(NetworkUtils.getNetMaskByWifi());
                break;
            case R.id.ivIpCalStart:
                String input = mDataBinding.etIpCal.getText().toString();
                // Empty text gets a toast and no query; otherwise the mode last chosen decides how
                // startQuery reads the text.
                if (TextUtils.isEmpty(input)) {
                    ToastUtils.showShort(R.string.please_input_query_ip);
                    return;
                }
                startQuery(input);
                break;
        }
    }
}
