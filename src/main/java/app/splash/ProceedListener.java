/*
 * The generated component is cast to this so SplashContextListener can call proceed on it.
 */
package app.splash;

public interface ProceedListener {
   void proceed();
}
