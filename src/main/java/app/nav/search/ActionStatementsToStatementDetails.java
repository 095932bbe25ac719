/*
 * Navigation directions for one action that carry a required Statement to its destination. The
 * constructor rejects null and stores the statement under the key "statement". getArguments copies
 * it into a Bundle as Parcelable or Serializable, depending on what Statement implements. equals,
 * hashCode and toString all derive from that stored statement plus the fixed action id.
 */
package app.nav.search;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import ps.alqassam.alqassamnews.R;
import ps.alqassam.alqassamnews.domain.models.Statement;

public final class ActionStatementsToStatementDetails implements NavDirections {
  public final HashMap arguments = new HashMap();

  public ActionStatementsToStatementDetails(Statement statement) {
    if (statement == null) {
      throw new IllegalArgumentException("Argument \"statement\" is marked as non-null but was passed a null value.");
    } else {
      this.arguments.put("statement", statement);
    }
  }

  @Override
  @SuppressWarnings("unchecked")
  public Bundle getArguments() {
    Bundle bundle = new Bundle();
    if (this.arguments.containsKey("statement")) {
      Statement statement = (Statement) this.arguments.get("statement");
      // Parcelable takes precedence over Serializable, and a null value also goes through
      // putParcelable, since casting null succeeds.
      if (Parcelable.class.isAssignableFrom(Statement.class) || statement == null) {
        bundle.putParcelable("statement", (Parcelable) Parcelable.class.cast(statement));
      } else {
        // If Statement implements neither interface, the statement cannot be put into a Bundle.
        if (!Serializable.class.isAssignableFrom(Statement.class)) {
          throw new UnsupportedOperationException(Statement.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }

        bundle.putSerializable("statement", (Serializable)Serializable.class.cast(statement));
      }
    }

    return bundle;
  }

  @Override
  public int getActionId() {
    return R.id.action_statements_to_statementDetails;
  }

  @SuppressWarnings("unchecked")
  public Statement getStatement() {
    return (Statement) this.arguments.get("statement");
  }

  public boolean equals(Object object) {
    if (this == object) {
      return true;
    } else if (object != null && this.getClass() == object.getClass()) {
      ActionStatementsToStatementDetails that = (ActionStatementsToStatementDetails)object;
      // Both sides must agree on whether the key exists before the values are compared; two null
      // statements count as equal.
      if (this.arguments.containsKey("statement") != that.arguments.containsKey("statement")) {
        return false;
      } else if (this.getStatement() != null) {
        return this.getStatement().equals(that.getStatement());
      } else {
        return that.getStatement() == null;
      }
    } else {
      return false;
    }
  }

  public int hashCode() {
    int result = 1;
    // With a statement hash h, the result is 31 * (31 + h) + action id.
    result = 31 * result + (this.getStatement() != null ? ((Object)this.getStatement()).hashCode() : 0);
    result = 31 * result + R.id.action_statements_to_statementDetails;
    return result;
  }

  public String toString() {
    return new StringBuilder("ActionStatementsToStatementDetails(actionId=").append(R.id.action_statements_to_statementDetails)
        .append("){statement=").append(this.getStatement()).append("}").toString();
  }
}
