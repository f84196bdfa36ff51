package com.renrera.academy.File;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.renrera.academy.Activities.MainActivity3;
import com.renrera.academy.Common;
import com.renrera.academy.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lets the user pick an image from the gallery and preview it, choose a class from a popup list of
 * radio buttons, and upload the image with its class and description to the portal.
 */
public class activity_image extends AppCompatActivity {


    Button SelectImageGallery, UploadImageServer;
    EditText imageName,txtdescr,txtclass;
    ImageView imageView;
    String GetImageNameEditText;
    String f1,f2;

    String ImageName = "image_name";
    String ImagePath = "image_path";
    String classs = "classs";
    String descr = "descr";

    String ServerUploadPath = Common.PORTAL + "notesimg.php";

    ProgressDialog progressDialog;

    Bitmap bitmap;
    boolean check = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image);
        txtclass=findViewById(R.id.txtclass);
        txtdescr=findViewById(R.id.txtdescr);

        imageView = findViewById(R.id.imgView);
        imageName = findViewById(R.id.txtimage);
        SelectImageGallery = findViewById(R.id.buttonLoadPicture);
        UploadImageServer = findViewById(R.id.upload);



        SelectImageGallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent();

                // Setting up intent to pick image from device default local storage.

                intent.setType("image/*");

                intent.setAction(Intent.ACTION_GET_CONTENT);

                // Creating activity to pick image.
                activity_image.this.startActivityForResult(Intent.createChooser(intent, "Select Image From Gallery"), 1);

            }
        });

        UploadImageServer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ImageUploadToServerFunction();
            }
        });
    }

    /**
     * Posts the picked image as Base64 JPEG, with its name, class and description, to
     * ServerUploadPath, and shows the portal's answer. With no image picked it asks for one.
     */
    public void ImageUploadToServerFunction() {
        if (bitmap == null) {
            Toast.makeText(this, "Select an image first", Toast.LENGTH_SHORT).show();
            return;
        }
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, stream);
        Map<String, String> fields = new HashMap<>();
        fields.put(ImageName, imageName.getText().toString());
        fields.put(ImagePath, Base64.encodeToString(stream.toByteArray(), Base64.DEFAULT));
        fields.put(classs, txtclass.getText().toString());
        fields.put(descr, txtdescr.getText().toString());

        progressDialog = ProgressDialog.show(this, "Image is Uploading", "Please Wait", false, false);
        MainActivity3.portal.post(ServerUploadPath, fields).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    uploaded(response.body().string());
                } catch (Exception e) {
                    uploaded(e.toString());
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                uploaded(t.toString());
            }
        });
    }

    private void uploaded(final String answer) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                progressDialog.dismiss();
                Toast.makeText(activity_image.this, answer, Toast.LENGTH_LONG).show();
            }
        });
    }
    /**
     * Kept as a field so the radio listener can dismiss the popup. Each call replaces it.
     */
    PopupWindow pw;
    public void classlistpopupwindow(View view) {
        // The popup only opens while the class field is empty. Once a class is picked, later calls
        // do nothing.
        if (txtclass.getText().toString().isEmpty()){
            //instantiate the popup.xml layout file
            LayoutInflater layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            final View theInflatedView = layoutInflater.inflate(R.layout.dialog_layout, null, false);

            // The height is a fixed 300 pixels. A long class list has to fit or scroll inside the
            // layout.
            pw = new PopupWindow(theInflatedView, ViewGroup.LayoutParams.MATCH_PARENT, 300, true);
            List<String> list = new ArrayList<>();
            for (int i = 0; i <MainActivity3.classlist.length; i++)
            {
//Append each string to the list
                list.add(MainActivity3.classlist[i]);
            }
//RadioGroup layout
            RadioGroup rg = theInflatedView.findViewById(R.id.radioGroup);
//Loop through the list and create radio buttons
            for(int i=0; i<list.size(); i++){
                // No id is set here. RadioGroup assigns a generated id to each added button, and
                // checkedId later refers to that id.
                RadioButton rbtn = new RadioButton(this);
                rbtn.setText(list.get(i));
                rg.addView(rbtn);
            }
            pw.showAtLocation((View) findViewById(R.id.txtclass), Gravity.CENTER, 0, 0);
//attach the listener here
            rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
//get the selection
                    RadioButton selection = theInflatedView.findViewById(checkedId);
                    txtclass.setText(selection.getText().toString());
                    // The chosen text makes the field non-empty, which keeps the popup from
                    // reopening.
                    pw.dismiss();
                }
            });        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled picker or a result without a URI is ignored, so the previous bitmap and
        // preview stay as they were.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null && data.getData() != null) {

            Uri uri = data.getData();

            // On IOException the name field, the bitmap field and the preview keep their earlier
            // values, which may be null or empty, and a toast tells of it.
            try {

                // Adding selected image inside bitmap.
                bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);

                // Setting up bitmap selected image into ImageView.
                imageView.setImageBitmap(bitmap);
                // The field gets the content URI string, not a file name.
                imageName.setText(data.getData().toString());
            } catch (IOException e) {
                e.printStackTrace();
                Toast.makeText(this, "Cannot read this image", Toast.LENGTH_SHORT).show();
            }
        }
    }



}
