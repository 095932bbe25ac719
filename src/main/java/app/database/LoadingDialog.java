/*
 * Plays several unrelated roles, chosen by the constructor. It can be a non-cancelable loading
 * dialog, a holder of a cross-process file lock, a query whose token and arguments sit in owner
 * and sql, or a wrapper around one of two messenger kinds. Every method casts the two Object
 * fields without checking them. Calling a method that does not match how the instance was built
 * therefore throws ClassCastException, or NullPointerException where the field is null.
 */
package app.database;

import android.app.Dialog;
import android.content.Context;
import android.os.IBinder;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.cloudmessaging.zzd;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import bindings.DialogLoadingBinding;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;

import ps.alqassam.alqassamnews.R;

// The two fields hold different values depending on the constructor used.
public final class LoadingDialog implements SqliteQuery {
    /**
     * Holds a Dialog, a FileChannel, a Messenger, a String token or null, depending on the
     * constructor.
     */
    public Object owner;
    /**
     * Holds a DialogLoadingBinding, a FileLock, an Object[] of arguments, the compat messenger, a
     * Thread or null, depending on the constructor.
     */
    public Object sql;

    /**
     * Builds a loading dialog. owner holds the Dialog and sql holds the DialogLoadingBinding, which showDialog
     * and dismissDialog rely on.
     */
    public LoadingDialog(Context context, ViewGroup viewGroup) {
        // Passing the parent with attachToRoot false only supplies layout params; the view becomes
        // the dialog's content instead of joining the parent.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_loading, viewGroup, false);
        MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.loadingText);
        if (materialTextView == null) {
            // Thrown when the layout has no loadingText view.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.loadingText)));
        }
        this.sql = new DialogLoadingBinding((MaterialCardView) view, materialTextView);
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context, 0);
        builder.setView((MaterialCardView) ((DialogLoadingBinding) this.sql).root);
        // The dialog cannot be cancelled by the user, so it stays up until dismissDialog is called.
        builder.setCancelable(false);
        // create builds the dialog without showing it, and showDialog shows it later.
        this.owner = builder.create();
    }

    /**
     * Blocks until this process holds an exclusive lock on the file. Returns owner = channel and
     * sql = lock, or null on any failure.
     */
    public static LoadingDialog acquire(Context context) {
        // Both are declared outside the try so the failure path below can free whatever was
        // obtained.
        FileChannel fileChannel = null;
        FileLock lock = null;

        try {
            // Mode rw creates the file if it is absent. Every process of the app resolves the same
            // path under the files directory, so they all contend for one lock.
            RandomAccessFile rwFileAccess = new RandomAccessFile(new File(context.getFilesDir(), "generatefid.lock"), "rw");
            fileChannel = rwFileAccess.getChannel();
            // Blocks while another process holds the lock. A second overlapping lock from this
            // same process throws OverlappingFileLockException instead, which is caught below.
            lock = fileChannel.lock();
            return new LoadingDialog(fileChannel, lock);
        } catch (IOException | Error | OverlappingFileLockException e) {
            Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", e);
        }
        // Reached only on failure; frees whatever was obtained before it.
        if (lock != null) {
            try {
                lock.release();
            } catch (IOException ignored) {
            }
        }
        if (fileChannel != null) {
            try {
                fileChannel.close();
            } catch (IOException ignored) {
            }
        }
        // A null result means no lock is held, so callers must check it before calling
        // releaseLock.
        return null;
    }

    /**
     * Requires sql to be an Object[] or null; null binds nothing. Indexes start at 1, so {null, 5,
     * "a"} binds null at 1, 5 at 2 and "a" at 3.
     */
    @Override
    public void bindArguments(SqliteProgram statement) {
        // Throws ClassCastException when sql holds a binding, a lock or a thread.
        Object[] argValues = (Object[]) this.sql;
        if (argValues == null) {
            return;
        }
        int length = argValues.length;
        int i = 0;
        while (i < length) {
            Object obj = argValues[i];
            // Incrementing before binding makes the indexes 1-based; the exception message below
            // also reports this 1-based index.
            i++;
            if (obj == null) {
                statement.bindNull(i);
            } else if (obj instanceof byte[]) {
                statement.bindBlob(i, (byte[]) obj);
            } else {
                double asDouble;
                // Floats are widened and bound as doubles.
                if (obj instanceof Float) {
                    // Widening keeps the float's binary value, so 0.1f binds as
                    // 0.10000000149011612, not 0.1.
                    asDouble = (Float) obj;
                    statement.bindDouble(i, asDouble);
                } else if (obj instanceof Double) {
                    asDouble = (Double) obj;
                    statement.bindDouble(i, asDouble);
                } else {
                    long asLong;
                    if (obj instanceof Long) {
                        asLong = (Long) obj;
                        statement.bindLong(i, asLong);
                    } else if (obj instanceof Integer) {
                        // Integer, Short and Byte are widened with their sign kept, so a Byte of
                        // -1 binds as -1L.
                        asLong = ((Integer)obj).intValue();
                        statement.bindLong(i, asLong);
                    } else if (obj instanceof Short) {
                        asLong = ((Short)obj).shortValue();
                        statement.bindLong(i, asLong);
                    } else if (obj instanceof Byte) {
                        asLong = ((Byte) obj).byteValue();
                        statement.bindLong(i, asLong);
                    } else if (obj instanceof String) {
                        statement.bindString(i, (String) obj);
                    } else if (obj instanceof Boolean) {
                        // Booleans are stored as 1 or 0.
                        asLong = ((Boolean) obj).booleanValue() ? 1L : 0L;
                        statement.bindLong(i, asLong);
                    } else {
                        // Arguments before the failing one stay bound.
                        throw new IllegalArgumentException("Cannot bind " + obj + " at index " + i + " Supported types: null, byte[], float, double, long, int, short, byte, string");
                    }
                }
            }
        }
    }

    /**
     * acquire uses this constructor with a channel and a lock; any pair fits, such as a token and
     * an argument array for query use.
     */
    public LoadingDialog(Object owner, Object sql) {
        this.owner = owner;
        this.sql = sql;
    }

    /**
     * Both fields stay null, so getToken returns null and bindArguments binds nothing.
     */
    public LoadingDialog() {}

    /**
     * Exactly one field ends up non-null: owner for a platform messenger, sql for the compat one.
     * Any other descriptor throws RemoteException.
     */
    public LoadingDialog(IBinder binder) throws RemoteException {
        // This is a binder call, so a dead remote surfaces here as RemoteException.
        String interfaceDescriptor = binder.getInterfaceDescriptor();
        if ("android.os.IMessenger".equals(interfaceDescriptor)) {
            this.owner = new Messenger(binder);
            this.sql = null;
            return;
        }
        if (!"com.google.android.gms.iid.IMessengerCompat".equals(interfaceDescriptor)) {
            // String.valueOf turns a null descriptor into "null", so the log reads "Invalid
            // interface descriptor: null".
            String descriptor = String.valueOf(interfaceDescriptor);
            Log.w("MessengerIpcClient",
                    descriptor.length() != 0 ? "Invalid interface descriptor: ".concat(descriptor)
                    : new String("Invalid interface descriptor: "));
            throw new RemoteException();
        }
        this.sql = new zzd(binder);
        this.owner = null;
    }

    /**
     * Records the creating thread in sql.
     */
    public LoadingDialog(Object obj) {
        this.owner = owner;
        this.sql = Thread.currentThread();
    }

    @Override
    public String getToken() {
        // Requires owner to be a String.
        return (String) this.owner;
    }

    /**
     * After this, showDialog, dismissDialog and releaseLock throw NullPointerException.
     */
    public void clear() {
        // Afterwards getToken returns null and bindArguments binds nothing.
        this.owner = null;
        this.sql = null;
    }

    /**
     * The same dialog can be shown again by showDialog after this.
     */
    public void dismissDialog() {
        ((Dialog) this.owner).dismiss();
    }

    /**
     * Alias that goes through dismissDialog; show below does the same with showDialog.
     */
    public void dismiss() {
        dismissDialog();
    }

    /**
     * Only for instances from acquire. Errors are logged, not thrown, and a failed release skips
     * closing the channel.
     */
    public void releaseLock() {
        try {
            ((FileLock) this.sql).release();
            ((FileChannel) this.owner).close();
        } catch (IOException e) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e);
        }
    }

    public void showDialog() {
        ((Dialog) this.owner).show();
    }

    public void show() {
        showDialog();
    }

    /**
     * Unlike dismissDialog, this only hides the window, and showDialog brings it back.
     */
    public void hide() {
        ((Dialog) this.owner).hide();
    }
}
