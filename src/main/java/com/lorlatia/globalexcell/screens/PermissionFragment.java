package com.lorlatia.globalexcell.screens;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.lorlatia.globalexcell.R;
import com.lorlatia.globalexcell.adapter.PermissionAdapter;
import com.lorlatia.globalexcell.database.PendingUploads;

public class PermissionFragment extends android.support.v4.app.l {
    private ListView permissionList;

    public static PermissionFragment newInstance(Bundle arguments) {
        PermissionFragment fragment = new PermissionFragment();
        fragment.m(arguments);
        return fragment;
    }


    public PermissionFragment() {
        // Required empty public constructor
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_permission, container, false);
    }

    @Override
    public void a(View view, Bundle savedInstanceState) {
        super.a(view, savedInstanceState);

        permissionList = view.findViewById(R.id.lvPermission);

        PendingUploads pendingUploads = new PendingUploads();
        PermissionAdapter permissionAdapter = new PermissionAdapter(b(), pendingUploads.getAll());
        permissionList.setAdapter(permissionAdapter);
    }

    @Override
    public void c(Bundle savedInstanceState) {
        super.c(savedInstanceState);
        if (g() != null) {

        }
    }
}
