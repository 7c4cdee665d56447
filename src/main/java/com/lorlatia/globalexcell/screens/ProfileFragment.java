/*
 * Profile screen that shows the user ID and name from preferences and lets the user replace the
 * round profile picture. The edit button opens showPhotoChooser, whose buttons call openFilePicker
 * (request code 101) or takePhoto (request code 102). onActivityResult sends each code to its
 * handler. Both paths show the new image and store its file path under "imgf", which onViewCreated
 * reads to restore the picture next time. takePhoto sets photoUri and handleCameraResult reads it,
 * so both must run on the same fragment instance.
 */
package com.lorlatia.globalexcell.screens;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.lorlatia.globalexcell.R;
import com.lorlatia.globalexcell.util.AppUtils;
import com.lorlatia.globalexcell.util.PreferenceHelper;
import com.lorlatia.globalexcell.util.UriPathUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class ProfileFragment extends Fragment {
    CircleImageView profileImage;
    TextView idText;
    TextView nameText;
    ImageButton editImageButton;

    private Uri photoUri;

    final void takePhoto() {
        // Kept in a field because with EXTRA_OUTPUT the camera app writes the full image to this
        // URI instead of returning it in the result intent.
        photoUri = AppUtils.createImageUri();
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        startActivityForResult(cameraIntent, 102);
    }

    /**
     * The data intent is ignored and the image is read from photoUri's path. Any exception, such
     * as a null bitmap when decoding fails, is caught in onActivityResult and shown as a "Try
     * Again" toast.
     */
    private void handleCameraResult(Intent data) {

        String path = photoUri.getPath();
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        Matrix matrix = new Matrix();
        int exifRotation = AppUtils.getExifRotation(path);
        // The EXIF angle is applied as a rotation in degrees. For example, 90 makes the redrawn
        // bitmap turn a quarter turn clockwise, and 0 keeps it as taken.
        matrix.postRotate(exifRotation);

        // The final true turns on filtering while the rotated pixels are resampled.
        Bitmap pictureBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true); // rotating bitmap

        try {
            // The rotated JPEG overwrites the same file at quality 100, so later loads of this
            // path show the upright image. Write errors are only printed, and the view and
            // preference are still updated.
            FileOutputStream fos = new FileOutputStream(photoUri.getPath());
            pictureBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        Log.e("File ", photoUri.getPath());
        profileImage.setImageURI(Uri.fromFile(new File(photoUri.getPath())));
        // Stored as a plain file path, which onViewCreated turns back into a file URI.
        PreferenceHelper.getInstance(getActivity()).putString("imgf", photoUri.getPath());
    }

    /**
     * Gallery is the positive button, Take Photo the neutral one and Cancel the negative one. Each
     * listener keeps a reference to this fragment.
     */
    final void showPhotoChooser() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
        alertDialog.setTitle("Upload Photo");
        alertDialog.setMessage("Please Select photo to upload");
        alertDialog.setPositiveButton("Gallery", new GalleryPickListener(this));
        alertDialog.setNeutralButton("Take Photo", new CameraPickListener(this));
        alertDialog.setNegativeButton("Cancel", new DismissDialogListener(this));
        alertDialog.show();
    }


    public static ProfileFragment newInstance(Bundle arguments) {
        ProfileFragment fragment = new ProfileFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    void openFilePicker() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        try {
            // If no app can handle the chooser, a toast asks the user to install a file manager.
            startActivityForResult(Intent.createChooser(intent, "Select a File to Upload"), 101);
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(getActivity(), "Please install a File Manager.", Toast.LENGTH_SHORT).show();
        }
    }

    public ProfileFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_profile, container, false);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Canceled or failed results do nothing for either request code.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 101) {
                if (null == data) return;
                Uri selectedFileUri = data.getData();
                profileImage.setImageURI(selectedFileUri);
                // UriPathUtils turns the picked content URI into a file path, and the absolute
                // form of that path is stored under "imgf".
                String selectedFilePath = UriPathUtils.getPath(getActivity(), selectedFileUri);
                File file = new File(selectedFilePath);
                Log.i("Tag", "Selected File Path:" + selectedFilePath);
                PreferenceHelper.getInstance(getActivity()).putString("imgf", file.getAbsolutePath());

            } else if (requestCode == 102) {
                try {
                    handleCameraResult(data);
                } catch (Exception e) {
                    Toast.makeText(getActivity(), "Try Again", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        idText = view.findViewById(R.id.tvID);
        nameText = view.findViewById(R.id.tvName);

        // Reads "user_id", written by registration and login, and "name", written by
        // LoginClickListener.
        idText.setText("User Id : " + PreferenceHelper.getInstance(getActivity()).getString("user_id"));
        nameText.setText("Name : " + PreferenceHelper.getInstance(getActivity()).getString("name"));

        profileImage = (CircleImageView) view.findViewById(R.id.ivProfile_image);
        editImageButton = (ImageButton) view.findViewById(R.id.ibEditImage);
        editImageButton.setOnClickListener(new ProfileEditClickListener(this));

        // Only a non-null stored path is loaded; whether the file still exists is not checked
        // here.
        if (PreferenceHelper.getInstance(getActivity()).getString("imgf") != null) {
            File imgFile = new File(PreferenceHelper.getInstance(getActivity()).getString("imgf"));
            profileImage.setImageURI(Uri.fromFile(imgFile));
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {

        }
    }
}
