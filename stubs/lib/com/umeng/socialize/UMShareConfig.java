// Stands in for Umeng share's UMShareConfig (not served): sign-in options; the stand-in has none.
package com.umeng.socialize;

public class UMShareConfig {
}
