// Stand-in for Vungle's Report, written from this project's calls only.
package com.vungle.warren.model;

public class Report {
}
