/*
 * Navigation action from the timeline to the statement details destination, packaging a Statement
 * and a url as androidx NavDirections. The arguments live in one map set up by the constructor,
 * and getArguments copies them into a Bundle keyed "statement" and "url". getActionId gives the
 * R.id action, and the getters feed equals, hashCode and toString, so two actions with equal
 * arguments compare equal and hash alike.
 */
package app.navigation.timeline;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import ps.alqassam.alqassamnews.R;
import ps.alqassam.alqassamnews.domain.models.Statement;

public final class TimelineToStatementDetailsDirections implements NavDirections {
    /**
     * Both keys are present once the constructor returns; the map is public, so the containsKey
     * checks below still guard each entry.
     */
    public final HashMap arguments;

    public String toString() {
        return new StringBuilder("ActionTimelineToStatementDetails(actionId=").append(R.id.action_timeline_to_statementDetails)
                .append("){statement=").append(getStatement()).append(", url=").append(getUrl()).append("}").toString();
    }

    @SuppressWarnings("unchecked")
    public TimelineToStatementDetailsDirections(Statement statement) {
        this.arguments = new HashMap();
        // The statement is stored as given, null included; url has no constructor parameter and
        // starts as null.
        this.arguments.put("statement", statement);
        this.arguments.put("url", null);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("statement")) {
            Statement statement = (Statement) this.arguments.get("statement");
            // Parcelable is chosen over Serializable when Statement implements both. If Statement
            // implements neither and the value is non-null, getArguments throws
            // UnsupportedOperationException instead of returning a Bundle.
            if (Parcelable.class.isAssignableFrom(Statement.class) || statement == null) {
                bundle.putParcelable("statement", (Parcelable) Parcelable.class.cast(statement));
            } else if (Serializable.class.isAssignableFrom(Statement.class)) {
                bundle.putSerializable("statement", (Serializable) Serializable.class.cast(statement));
            } else {
                throw new UnsupportedOperationException(Statement.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (this.arguments.containsKey("url")) {
            bundle.putString("url", (String) this.arguments.get("url"));
        }
        return bundle;
    }

    @Override
    public int getActionId() {
        return R.id.action_timeline_to_statementDetails;
    }

    @SuppressWarnings("unchecked")
    public Statement getStatement() {
        return (Statement) this.arguments.get("statement");
    }

    @SuppressWarnings("unchecked")
    public String getUrl() {
        return (String) this.arguments.get("url");
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        TimelineToStatementDetailsDirections that = (TimelineToStatementDetailsDirections) object;
        // Key presence must match before values are compared, so a map missing "statement" never
        // equals one holding a null statement.
        if (this.arguments.containsKey("statement") != that.arguments.containsKey("statement")) {
            return false;
        }
        if (getStatement() != null ? !getStatement().equals(that.getStatement()) : that.getStatement() != null) {
            return false;
        }
        if (this.arguments.containsKey("url") != that.arguments.containsKey("url")) {
            return false;
        }
        if (getUrl() != null ? !getUrl().equals(that.getUrl()) : that.getUrl() != null) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int result = 1;
        // Example: a statement with hash s and a null url give 31 * (31 * (31 + s)) plus the
        // action id.
        result = 31 * result + (getStatement() != null ? getStatement().hashCode() : 0);
        result = 31 * result + (getUrl() != null ? getUrl().hashCode() : 0);
        result = 31 * result + R.id.action_timeline_to_statementDetails;
        return result;
    }
}
