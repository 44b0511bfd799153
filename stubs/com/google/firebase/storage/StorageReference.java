// Stand-in for Firebase Storage (not served here): a path in the bucket folder, whose download
// URL is the file's URI.
package com.google.firebase.storage;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.io.FileNotFoundException;

public class StorageReference {
    private final String path;

    StorageReference(String path) {
        this.path = path;
    }

    public StorageReference child(String path) {
        return new StorageReference(this.path.isEmpty() ? path : this.path + "/" + path);
    }

    public Task<Uri> getDownloadUrl() {
        String bucket = System.getProperty("firebase.storage.dir");
        File file = new File(bucket == null ? "" : bucket, path);
        if (bucket != null && file.isFile())
            return Tasks.forResult(Uri.fromFile(file));
        return Tasks.forException(new FileNotFoundException("Object does not exist at location: " + path));
    }
}
