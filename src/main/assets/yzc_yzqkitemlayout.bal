{"views":[
{"name":"item_t", "type":"Panel", "parent":"", "left":5,"top":5,"width":30,"height":30},
{"name":"item_title", "type":"Label", "parent":"", "left":40,"top":0,"width":190,"height":30,"text":"", "textSize":15,"textColor":-16777216,"gravity":"CENTER_VERTICAL|LEFT"},
{"name":"item_zj", "type":"Label", "parent":"", "left":40,"top":28,"width":120,"height":22,"text":"", "textSize":12,"textColor":-12303292,"gravity":"CENTER_VERTICAL|LEFT"},
{"name":"item_zj2", "type":"Label", "parent":"", "left":160,"top":28,"width":160,"height":22,"text":"", "textSize":12,"textColor":-12303292,"gravity":"CENTER_VERTICAL|LEFT"},
{"name":"item_bottom", "type":"Label", "parent":"", "left":40,"top":50,"width":170,"height":24,"text":"", "textSize":12,"textColor":-12303292,"gravity":"CENTER_VERTICAL|LEFT"},
{"name":"item_bottom2", "type":"Label", "parent":"", "left":210,"top":50,"width":110,"height":24,"text":"", "textSize":12,"textColor":-12303292,"gravity":"CENTER_VERTICAL|LEFT"}
]}
