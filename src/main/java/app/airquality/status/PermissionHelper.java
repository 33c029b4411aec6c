/*
 * Requests a list of Android runtime permissions for a fragment through PermissionX and reports
 * the outcome through a two-method callback. requestPermissions builds the request and wires three
 * library steps: the explain-reason step goes to showRationaleDialog, the forward-to-settings step
 * to showSettingsDialog, and the final result to handleRequestResult, which calls onGranted or
 * onDenied. The static helpers keep no state.
 */
package app.airquality.status;

import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;
import com.permissionx.guolindev.request.PermissionBuilder;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public final class PermissionHelper {
    /**
     * Holds the callback type and the helpers; requestPermissions is not static, so callers reach
     * it through PermissionHelper.companion.
     */
    public static final class Companion {

        public interface PermissionGrant{
            /**
             * 权限已被允许
             */
            void onGranted();

            /**
             * 权限被拒绝
             */
            void onDenied();
        }

        /**
         * 权限说明
         *
         * @param frontHintMsg  前置提示
         * @param scope         权限说明作用域
         * @param deniedList    被拒绝权限集合
         * @param shouldProceed 为 true 时显示前置提示，否则显示默认说明
         */
        public static final void showRationaleDialog(
                String frontHintMsg,
                ExplainScope scope,
                List deniedList,
                boolean shouldProceed){
            // When shouldProceed is true the caller's frontHintMsg is shown; otherwise a fixed
            // message saying the permission is required is used. Both branches use the same
            // confirm and cancel labels.
            if (shouldProceed) {
                scope.showRequestReasonDialog(deniedList, frontHintMsg, "同意", "取消");
            } else {
                scope.showRequestReasonDialog(deniedList,
                        "此权限是程序必须依赖的权限",
                        "同意", "取消");
            }
        }

        /**
         * 前往设置
         */
        public static final void showSettingsDialog(
                ForwardScope scope,
                List deniedList){
            scope.showForwardToSettingsDialog(deniedList,
                    "您需要去应用程序设置当中手动开启权限",
                    "去开启", "取消");
        }

        /**
         * 权限是否允许全部
         */
        public static final void handleRequestResult(
                PermissionHelper.Companion.PermissionGrant mPermissionGrant,
                boolean allGranted,
                List grantedList,
                List deniedList){
            // One callback fires per result: onGranted only when every requested permission was
            // granted, and onDenied otherwise, even if some were granted.
            if (allGranted) {
                Logger.instance.debug("PermissionUtils", "grantedList= " + grantedList);
                mPermissionGrant.onGranted();
            } else {
                Logger.instance.debug("PermissionUtils", "deniedList= " + deniedList);
                mPermissionGrant.onDenied();
            }
        }

        /***
         * 请求权限
         *
         * @param fragment fragment
         * @param permission 权限列表
         * @param frontHintMsg 前置提示
         * @param mPermissionGrant 允许/拒绝回调
         */
        public final void requestPermissions(Fragment fragment,
                                             ArrayList<String> permission,
                                             String frontHintMsg,
                                             PermissionHelper.Companion.PermissionGrant mPermissionGrant){
            // Both dialog hooks are attached to the builder before request() starts the flow, so
            // they are set when the library invokes them.
            PermissionBuilder permissionBuilder = PermissionX.init(fragment).permissions(permission);

            // 显示权限说明对话框
            permissionBuilder.onExplainRequestReason((scope, deniedList, shouldProceed) -> showRationaleDialog(frontHintMsg, scope,
                    deniedList, shouldProceed));
            // 引导前往设置开启权限
            permissionBuilder.onForwardToSettings(PermissionHelper.Companion::showSettingsDialog);
            // 请求结果回调
            permissionBuilder.request((allGranted, grantedList, deniedList) -> handleRequestResult(mPermissionGrant,
                    allGranted, grantedList, deniedList));
        }

    }

    public static final PermissionHelper.Companion companion = new PermissionHelper.Companion();
}
