// Stand-in for XXPermissions (com.hjq.permissions, not served here): the headless fragment
// through which XXPermissions asks Android for permissions and hears the answer.
package com.hjq.permissions;

import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class PermissionFragment extends Fragment {

    static final String TAG = "XXPermissionsFragment";

    /** All the permissions of the request: the answer reports on each. */
    private List<String> permissions;
    private OnPermissionCallback callback;

    private final ActivityResultLauncher<String[]> launcher = registerForActivityResult(
            new ActivityResultContracts.RequestMultiplePermissions(), this::onResult);

    public PermissionFragment() {
    }

    static PermissionFragment newInstance(List<String> permissions, OnPermissionCallback callback) {
        PermissionFragment fragment = new PermissionFragment();
        fragment.permissions = new ArrayList<>(permissions);
        fragment.callback = callback;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (permissions == null) {
            // Recreated by the system: its caller and callback are gone.
            remove();
            return;
        }
        if (savedInstanceState == null) {
            // Ask only for what the app does not hold yet.
            List<String> ask = new ArrayList<>();
            for (String permission : permissions) {
                if (!XXPermissions.isGranted(requireContext(), permission)) {
                    ask.add(permission);
                }
            }
            launcher.launch(ask.toArray(new String[0]));
        }
    }

    private void onResult(Map<String, Boolean> result) {
        FragmentActivity activity = getActivity();
        OnPermissionCallback cb = callback;
        callback = null;
        remove();
        if (activity == null || permissions == null || cb == null) {
            return;
        }
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (Boolean.TRUE.equals(result.get(permission)) || XXPermissions.isGranted(activity, permission)) {
                granted.add(permission);
            } else {
                denied.add(permission);
            }
        }
        if (!granted.isEmpty()) {
            cb.onGranted(granted, denied.isEmpty());
        }
        if (!denied.isEmpty()) {
            // An empty answer means the request was dismissed: Android may still ask again.
            // Otherwise a denied permission Android gives no rationale for is denied for good.
            boolean never = false;
            if (!result.isEmpty()) {
                for (String permission : denied) {
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                        never = true;
                        break;
                    }
                }
            }
            cb.onDenied(denied, never);
        }
    }

    private void remove() {
        if (isAdded()) {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
