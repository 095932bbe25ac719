/*
 * Immutable pair of an int id and a response string, compared, hashed and printed on both fields.
 */
package app.entity;

import kotlin.jvm.internal.Intrinsics;

public final class MartyrsEntity
{
  private final int id;

  private final String response;

  /**
   * Sets id to 0 and stores response without the null check that the two-argument constructor
   * makes.
   */
  public MartyrsEntity(String response)
  {
    this.id = 0;
    this.response = response;
  }

  @Override
  public final int hashCode()
  {
    // Starts from the id itself, so id 2 with a response hash of h gives 2 * 31 + h.
    int result = this.id;
    return result * 31 + this.response.hashCode();
  }

  @Override
  public final String toString()
  {
    return "MartyrsEntity(id=" + this.id + ", response=" + this.response + ')';
  }

  public MartyrsEntity(int id, String response) {

    Intrinsics.checkNotNullParameter(response, "response");
    this.id = id;
    this.response = response;
  }

  public final int getId()
  {
    return id;
  }

  public final String getResponse()
  {
    return this.response;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof MartyrsEntity)) {
      return false;
    } else {
      if (this.id != ((MartyrsEntity) other).id) {
        return false;
      } else {
        return Intrinsics.areEqual(this.response, ((MartyrsEntity) other).response);
      }
    }
  }

}
