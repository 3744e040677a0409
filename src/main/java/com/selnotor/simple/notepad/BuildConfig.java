package com.selnotor.simple.notepad;

public final class BuildConfig {
}
