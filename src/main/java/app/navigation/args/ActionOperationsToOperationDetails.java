/*
 * Carries one Operation as the argument of a navigation action, so a navigation controller can
 * read the action id from getActionId and the argument bundle from getArguments. The constructor
 * stores the operation in the arguments map under the key "operation". getOperation, equals,
 * hashCode and toString all read it back from that map. getArguments copies it into a new Bundle
 * on each call, as a Parcelable or a Serializable depending on what Operation implements.
 */
package app.navigation.args;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import ps.alqassam.alqassamnews.R;
import ps.alqassam.alqassamnews.domain.models.Operation;

public final class ActionOperationsToOperationDetails implements NavDirections {
    /**
     * Keyed by argument name; the constructor puts the only entry, but the map is public and
     * mutable, so the containsKey checks below still guard reads.
     */
    public final HashMap arguments = new HashMap();

    @Override
    public final String toString() {
        return new StringBuilder("ActionOperationsToOperationDetails(actionId=").append(R.id.action_operations_to_operationDetails)
                .append("){operation=").append(getOperation()).append("}").toString();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null && ActionOperationsToOperationDetails.class == o.getClass()) {
            ActionOperationsToOperationDetails other = (ActionOperationsToOperationDetails) o;
            if (arguments.containsKey("operation") != other.arguments.containsKey("operation")) {
                return false;
            }
            // Null-aware equality: two null operations count as equal, otherwise Operation.equals
            // decides.
            return !(getOperation() != null ? !getOperation().equals(other.getOperation()) : other.getOperation() != null);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: with a null operation the hash is (0 + 31) * 31 = 961, plus the action id.
        return ((getOperation() != null ? getOperation().hashCode() : 0) + 31) * 31 + R.id.action_operations_to_operationDetails;
    }

    /**
     * Rejects null at once, so getOperation returns non-null unless the public map is edited.
     */
    public ActionOperationsToOperationDetails(Operation operation) {
        if (operation == null) {
            throw new IllegalArgumentException("Argument \"operation\" is marked as non-null but was passed a null value.");
        }
        arguments.put("operation", operation);
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (arguments.containsKey("operation")) {
            Operation operation = (Operation) arguments.get("operation");
            // The Parcelable branch also takes a null value; Serializable is the fallback, and a
            // type that is neither throws when the bundle is built.
            if (!Parcelable.class.isAssignableFrom(Operation.class) && operation != null) {
                if (!Serializable.class.isAssignableFrom(Operation.class)) {
                    throw new UnsupportedOperationException(Operation.class.getName()
                            + " must implement Parcelable or Serializable or must be an Enum.");
                }
                bundle.putSerializable("operation", (Serializable) Serializable.class.cast(operation));
            } else {
                bundle.putParcelable("operation", (Parcelable) Parcelable.class.cast(operation));
            }
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_operations_to_operationDetails;
    }

    public final Operation getOperation() {
        return (Operation) arguments.get("operation");
    }
}
