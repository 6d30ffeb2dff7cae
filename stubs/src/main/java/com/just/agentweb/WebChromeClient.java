// Stand-in for AgentWeb (com.just.agentweb): the chrome client an app gives AgentWeb; calls it does not handle go on down the chain.
package com.just.agentweb;

public class WebChromeClient extends MiddlewareWebChromeBase {
}
