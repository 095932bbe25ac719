/*
 * Handles the confirm click of a file-name dialog. It reads the name typed into a TextInputLayout
 * and keeps only letters, digits, underscores, hyphens and spaces. It then either starts a
 * download of the stored image URL under that name, or shows an error on the field. The dialog is
 * dismissed only after a download starts, so an invalid name leaves it open for correction.
 */
package app.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputLayout;

import common.Equality;

import data.OperationDao;

import download.FileDownloader;

import java.util.List;

import app.ui.binding.ItemRowBinding;

import ps.alqassam.alqassamnews.R;

public final class DownloadDialogClickListener implements View.OnClickListener {
    public final Fragment fragment;
    public final ItemRowBinding dialogBinding;
    public final String imageUrl;
    public final androidx.appcompat.app.d_2 dialog;

    @Override
    public final void onClick(View view) {
        ((TextInputLayout) dialogBinding.container).setError(null);
        EditText editText = ((TextInputLayout) dialogBinding.container).getEditText();
        // With no EditText the ternary gives null, and String.valueOf turns that into the text
        // "null", which the check below rejects.
        String text = String.valueOf(editText != null ? editText.getText() : null);
        // Keep only letters, digits and the allowed separators
        Character[] characters = {'_', '-', ' '};
        List<Character> allowed = Equality.listOf(characters);
        StringBuilder builder = new StringBuilder();
        int length = text.length();
        // For example, "my photo!.jpg" filters to "my photojpg" because the '!' and '.' are
        // dropped.
        for (int i = 0; i < length; i++) {
            char c = text.charAt(i);
            if (Character.isLetterOrDigit(c) || allowed.contains(c)) {
                builder.append(c);
            }
        }
        String fileName = builder.toString();
        boolean valid;
        if (!OperationDao.isBlank(fileName) && !Equality.areEqual(fileName, "null")) {
            // Start download
            FileDownloader.download(
                    fragment.j0(),
                    imageUrl,
                    fileName,
                    kotlin.text.b_2.a1(imageUrl, "."),
                    16);
            String message = fragment.getString(R.string.downloading);
            Toast.makeText(fragment.j0(), message, Toast.LENGTH_SHORT).show();
            valid = true;
        } else {
            ((TextInputLayout) dialogBinding.container).setError(fragment.getString(R.string.enter_file_name));
            valid = false;
        }
        if (valid) {
            dialog.dismiss(); // Only dismiss when valid
        }
    }

    public DownloadDialogClickListener(Fragment fragment, ItemRowBinding dialogBinding, String imageUrl,
            androidx.appcompat.app.d_2 dialog) {
        this.fragment = fragment;
        this.dialogBinding = dialogBinding;
        this.imageUrl = imageUrl;
        this.dialog = dialog;
    }
}
