/*
 * Event carrying the VersionBean that UpdateHandler posts on the event bus after a successful
 * version reply.
 */
package com.fenlalia.fanmeimei.entity;

import com.fenlalia.fanmeimei.base.BaseEvent;

public class EventUpdate extends BaseEvent {
    private VersionBean mBeanVersion;

    public EventUpdate(VersionBean beanVersion) {
        super();
        mBeanVersion = beanVersion;
    }

    public VersionBean getmBeanVersion() {
        return mBeanVersion;
    }

    public void setmBeanVersion(VersionBean mBeanVersion) {
        this.mBeanVersion = mBeanVersion;
    }

}
