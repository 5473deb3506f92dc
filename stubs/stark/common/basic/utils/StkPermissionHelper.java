/*
 * Chains calls onto utilcodex PermissionUtils: the description shows as a toast before asking goes
 * on, and ACallback ignores denial by default.
 */
package stark.common.basic.utils;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;

/**
 * Stand-in for the maker's SDK (not served): asks for permissions through utilcodex's
 * PermissionUtils, which shows the description before the system asks.
 */
public class StkPermissionHelper {

    private final PermissionUtils permissionUtils;

    private StkPermissionHelper(PermissionUtils permissionUtils) {
        this.permissionUtils = permissionUtils;
    }

    public static StkPermissionHelper permission(String... permissions) {
        return new StkPermissionHelper(PermissionUtils.permission(permissions));
    }

    public StkPermissionHelper reqPermissionDesc(String desc) {
        permissionUtils.explain((activity, denied, shouldRequest) -> {
            ToastUtils.showShort(desc);
            shouldRequest.start(true);
        });
        return this;
    }

    public StkPermissionHelper callback(ACallback callback) {
        permissionUtils.callback(callback);
        return this;
    }

    public void request() {
        permissionUtils.request();
    }

    public abstract static class ACallback implements PermissionUtils.SimpleCallback {

        @Override
        public void onDenied() {
        }
    }
}
