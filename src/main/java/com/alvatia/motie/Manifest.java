/*
 * Declares the app's custom permission name used for push messages.
 */
package com.alvatia.motie;

public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE="com.alvatia.motie.permission.JPUSH_MESSAGE";
  }
}
