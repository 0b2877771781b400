/*
 * Holds upgrade information as version, sys_type, prompt and path strings behind plain getters and
 * setters, with no validation.
 */
package com.alvatia.motie.model;

/**
 * 升级
 */
public class VersionUpdateBean {
    public VersionUpdateBean() {
    }

    /**
     * Sets only three fields; path stays null until setPath is called, so callers reading getPath
     * must handle null.
     */
    public VersionUpdateBean(String version, String sys_type, String prompt) {
        this.version = version;
        this.sys_type = sys_type;
        this.prompt = prompt;
    }

    /**
     * Declared after the constructors; with no initializers, this placement does not change what
     * the constructors see.
     */
    private String version;
    private String sys_type;
    private String prompt;
    private String path;
    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }


    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getSys_type() {
        return sys_type;
    }

    public void setSys_type(String sys_type) {
        this.sys_type = sys_type;
    }

    public String getPrompt() {
        return prompt;
    }

    public void setPrompt(String prompt) {
        this.prompt = prompt;
    }


}
