/*
 * Declares an abstract class joining b1_2 and e0_2, adding no members.
 */
package app.errors;

import gd.b1_2;
import gd.e0_2;

public abstract class ExceptionHandlerBase extends b1_2 implements e0_2 {
}
