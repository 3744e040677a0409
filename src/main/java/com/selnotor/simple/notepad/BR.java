/*
 * Empty class with no members, declared in the app package.
 */
package com.selnotor.simple.notepad;

public class BR {
}
