/*
 * Lists every stored course-access entry in a ListView through PermissionAdapter. The list is
 * built once in onViewCreated from a fresh PendingUploads read. It shows the store as it was when
 * the view was created and is not refreshed on resume. Arguments attached by newInstance are
 * checked for null in onCreate but never read.
 */
package com.lorlatia.globalexcell.screens;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.lorlatia.globalexcell.R;
import com.lorlatia.globalexcell.adapter.PermissionAdapter;
import com.lorlatia.globalexcell.database.PendingUploads;

public class PermissionFragment extends Fragment {
    private ListView permissionList;

    public static PermissionFragment newInstance(Bundle arguments) {
        PermissionFragment fragment = new PermissionFragment();
        fragment.setArguments(arguments);
        return fragment;
    }


    public PermissionFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_permission, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        permissionList = view.findViewById(R.id.lvPermission);

        PendingUploads pendingUploads = new PendingUploads();
        // FolderFragment filters its folders against this same getAll list, so an entry shown here
        // with permission "0" hides that folder there.
        PermissionAdapter permissionAdapter = new PermissionAdapter(getActivity(), pendingUploads.getAll());
        permissionList.setAdapter(permissionAdapter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {

        }
    }
}
