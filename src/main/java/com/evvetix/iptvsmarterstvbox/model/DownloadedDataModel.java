/*
 * Declares an empty class, with only the implicit default constructor.
 */
package com.evvetix.iptvsmarterstvbox.model;

public class DownloadedDataModel {
}
