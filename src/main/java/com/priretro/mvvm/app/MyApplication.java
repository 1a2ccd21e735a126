package com.priretro.mvvm.app;

/** The application; Hilt_MyApplication builds its (empty) component and BaseApplication sets up the libraries. */
public class MyApplication extends Hilt_MyApplication {
}
