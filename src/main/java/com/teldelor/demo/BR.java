/*
 * Ids of the data-binding variables, numbered alphabetically from 1. The 0 entry, _all, stands for
 * every property at once. ViewDataBinding.setVariable receives these ids, so each layout variable
 * needs a matching entry here.
 */
package com.teldelor.demo;

public class BR {
  public static final int _all = 0;

  public static final int chatName = 1;

  public static final int chatTitle = 2;

  public static final int description = 3;

  public static final int handler = 4;

  public static final int message = 5;

  public static final int messageText = 6;

  public static final int model = 7;

  public static final int note = 8;

  public static final int onChatTitle = 9;

  public static final int onEditorActionSend = 10;

  public static final int onEditorGoLogin = 11;

  public static final int onPerson = 12;

  public static final int passwordFirst = 13;

  public static final int passwordSecond = 14;

  public static final int subject = 15;

  public static final int userLogin = 16;

  public static final int userPassword = 17;

  public static final int viewModel = 18;
}
