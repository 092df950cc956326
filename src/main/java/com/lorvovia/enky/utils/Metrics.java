package com.lorvovia.enky.utils;

import com.lorvovia.enky.main.XPItem;

/**
 * Takes the graphs for mcstats.org; this build sends nothing.
 */
public class Metrics {

    public Metrics(XPItem plugin) throws java.io.IOException {
    }

    public Graph createGraph(String name) {
        return new Graph();
    }

    public void start() {
    }

    /** A graph of plotted values. */
    public static class Graph {
        public void addPlotter(Plotter plotter) {
        }
    }

    /** A value that a graph reports. */
    public interface Plotter {
        int getValue();
    }
}
