/*
 * Contract for a source of named report values, keyed by parameter name.
 */
package com.ishumei.report;

import java.util.Map;

/**
 * Collects one group of report parameters; bit 0 of flag asks for hashed values.
 */
public interface DataCollector {
    Map<String, Object> collectParams(int flag);
}
