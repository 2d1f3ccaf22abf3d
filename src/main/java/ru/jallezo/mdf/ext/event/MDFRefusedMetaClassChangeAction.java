package ru.jallezo.mdf.ext.event;

import ru.jallezo.mdf.ext.MDFObject;

/**
 * A class of this type will be fired, if a {@link MDFClassInfo} could not be accessed (read-write).
 *
 */
public class MDFRefusedMetaClassChangeAction extends AbstractMDFFeaturedRefusedActionEvent {

	private static final long serialVersionUID = 5493636405553568287L;

	public MDFRefusedMetaClassChangeAction(MDFObject sourceArtifact) {
		super(sourceArtifact);
	}

	@Override
	public MDFObject getSource() {
		return (MDFObject) super.getSource();
	}

}
