/*
 * An empty entry point: running main does nothing and uses no other class.
 */
package com.galnero.spend.yw.user;

public class Test
{
  public static void main(String[] args)
  {
  }
}
