/*
 * Carries a phone status string through EventBusUtils.post; the value is set at construction and
 * then only read.
 */
package com.example.windowcall.util.event;

public class PhoneStatusEvent implements EventBusUtils.IEvent {

    private String status;

    public PhoneStatusEvent(String status){
        this.status = status;
    }

    public String getStatus(){
        return status;
    }

}
