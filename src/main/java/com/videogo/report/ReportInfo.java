package com.videogo.report;

/**
 * Base of the statistics records; each field marked @Serializable is one reported value.
 */
public class ReportInfo {
}
