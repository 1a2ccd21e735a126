/*
 * Single injection entry point that the application component implements.
 */
package com.priretro.mvvm.app;

public interface MyApplication_GeneratedInjector {
  void injectMyApplication(MyApplication myApplication);

}
